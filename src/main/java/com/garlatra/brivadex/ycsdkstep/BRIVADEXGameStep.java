/*
 * Exactly three kinds of role-info update; no other step can be expressed with this type.
 */
package com.garlatra.brivadex.ycsdkstep;

/**
 * Kind of role-info update: entering the game, creating a role, or a level change.
 */
public enum BRIVADEXGameStep {
    login_game,
    create_role,
    role_level_change
}
