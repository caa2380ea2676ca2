package com.garnono.fhtq.model;

import java.io.Serializable;

/**
 * A scene picture: its title and image address. Serializable, because ReleaseListAdapter sends
 * the list to ImageActivity as an intent extra.
 */
public class SceneBean implements Serializable {
    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
