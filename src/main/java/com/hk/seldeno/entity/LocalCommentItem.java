/*
 * Holds one review: the reviewer's name and avatar, score, time, content, an anonymity flag and an
 * image list. Every field except images is a string. The getters and setters move values straight
 * in and out of the public fields with no checks or conversion.
 */
package com.hk.seldeno.entity;

import java.io.Serializable;
import java.util.List;

public class LocalCommentItem implements Serializable {
    public String geval_frommemberavara;
    public String geval_frommembername;
    public String geval_scores;
    public String geval_addtime;
    public String geval_content;
    /**
     * A string, not a boolean, so the caller decides how to compare it.
     */
    public String geval_isanonymous;
    public List<String> images;
    public String postal;

    public String getGeval_addtime() {
        return geval_addtime;
    }

    public String getGeval_content() {
        return geval_content;
    }

    public String getGeval_frommemberavara() {
        return geval_frommemberavara;
    }

    public String getGeval_frommembername() {
        return geval_frommembername;
    }

    public String getGeval_isanonymous() {
        return geval_isanonymous;
    }

    public String getGeval_scores() {
        return geval_scores;
    }

    /**
     * Returns the stored list itself, and setImages keeps the caller's list rather than a copy.
     * The item and the caller therefore share one list, and changes through either show in both.
     */
    public List<String> getImages() {
        return images;
    }

    public String getPostal() {
        return postal;
    }

    public void setGeval_addtime(String geval_addtime) {
        this.geval_addtime = geval_addtime;
    }

    public void setGeval_content(String geval_content) {
        this.geval_content = geval_content;
    }

    public void setGeval_frommemberavara(String geval_frommemberavara) {
        this.geval_frommemberavara = geval_frommemberavara;
    }

    public void setGeval_frommembername(String geval_frommembername) {
        this.geval_frommembername = geval_frommembername;
    }

    public void setGeval_isanonymous(String geval_isanonymous) {
        this.geval_isanonymous = geval_isanonymous;
    }

    public void setGeval_scores(String geval_scores) {
        this.geval_scores = geval_scores;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }
}
