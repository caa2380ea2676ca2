/*
 * Holds the data for one ad display: string fields for ids, links, media, text and jump type, plus
 * an int show duration. Every field is reached through a plain get/set pair that stores and
 * returns the value as given, with no checks or conversion. A field never set reads as null, or as
 * 0 for show_second.
 */
package com.garnono.fhtq.model;

public class DetilAdShowBean {
    private String ad_id;
    /**
     * The only primitive field; left unset it reads as 0, while every String field reads as null.
     */
    private int show_second;
    private String url;
    private String video_img;
    private String video_url;
    private String image;
    private String description;
    private String title;
    private String logo;
    private String company_name;
    private String app_name;
    /**
     * desc and description are separate fields with separate accessors, so writing one leaves the
     * other unchanged.
     */
    private String desc;
    private String btn_txt;
    private String version;
    private String jump_type;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getShow_second() {
        return show_second;
    }

    public void setShow_second(int show_second) {
        this.show_second = show_second;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    /**
     * agreement_url and privacy_url are declared further down the class, which Java allows for
     * fields used inside methods; they behave like the other fields.
     */
    public String getAgreement_url() {
        return agreement_url;
    }

    public void setAgreement_url(String agreement_url) {
        this.agreement_url = agreement_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    private String agreement_url;
    private String privacy_url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBtn_txt() {
        return btn_txt;
    }

    public void setBtn_txt(String btn_txt) {
        this.btn_txt = btn_txt;
    }

    /**
     * getId/setId and getAd_id/setAd_id read and write the same ad_id field, so a value set
     * through either pair is seen through both.
     */
    public String getId() {
        return ad_id;
    }

    public void setId(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getAd_id() {
        return ad_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
