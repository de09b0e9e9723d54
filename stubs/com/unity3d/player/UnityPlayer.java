// Stand-in for the Unity engine's player (com.unity3d.player.UnityPlayer, part of the Unity runtime, served by no
// registry): UnitySendMessage keeps each message (for tests) and prints it (for runs).
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {

    /** Every message received, as {gameObject, method, message}. */
    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<String[]>());

    /**
     * Only records and prints the message, whereas Unity's player calls the named method on that
     * GameObject.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[]{gameObject, method, message});
        System.out.println("UnitySendMessage " + gameObject + " " + method + " " + message);
    }
}
