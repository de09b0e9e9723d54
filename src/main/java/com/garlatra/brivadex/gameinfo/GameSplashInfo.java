/*
 * Holder for splash settings. It starts with an empty image list and 0 seconds, so an instance the
 * setters never touch asks for no images.
 */
package com.garlatra.brivadex.gameinfo;

import java.util.ArrayList;

/**
 * Splash configuration: the drawable names shown in order and the seconds each one stays.
 */
public class GameSplashInfo {
    private ArrayList<String> splashImages = new ArrayList<String>();
    private int second;

    public GameSplashInfo() {
    }

    public ArrayList<String> getSplashImages() {
        return splashImages;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show here. null is
     * accepted.
     */
    public void setSplashImages(ArrayList<String> splashImages) {
        this.splashImages = splashImages;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
