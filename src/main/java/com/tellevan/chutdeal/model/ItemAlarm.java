package com.tellevan.chutdeal.model;

/**
 * A plain alarm record. key defaults to "" while the other strings start as null.
 */
public final class ItemAlarm {

    public ItemAlarm() {

    }

    private int id;
    private String date;
    private int type;
    private int aid;
    /**
     * key is never null unless setKey(null) is called.
     */
    private String key = "";
    private String message;
    private String imgPath;
    /**
     * @return the id
     */
    public int getId() {
        return id;
    }
    /**
     * @return the date
     */
    public String getDate() {
        return date;
    }
    /**
     * @return the type
     */
    public int getType() {
        return type;
    }
    /**
     * @return the aid
     */
    public int getAid() {
        return aid;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    public String getImgPath() {
        return imgPath;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }
    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }
    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }
    /**
     * @param type the type to set
     */
    public void setType(int type) {
        this.type = type;
    }
    /**
     * @param aid the aid to set
     */
    public void setAid(int aid) {
        this.aid = aid;
    }
    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }
    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
