package com.dalbebex.cisfexamstudy.Models;

/**
 * One home screen tile: a drawable id and the topic title shown under it.
 */
public class PaperModels {
    private final int image;
    private final String title;

    public PaperModels(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
