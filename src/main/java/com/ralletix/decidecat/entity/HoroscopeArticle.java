package com.ralletix.decidecat.entity;

import cn.bmob.v3.BmobObject;

/**
 * A row of the Bmob table HoroscopeArticle. Passed between screens as a Serializable extra.
 */
public class HoroscopeArticle extends BmobObject {

    private String title;
    /** HTML page; it holds a "<body>" tag, before which ArticleActivity puts the title. */
    private String content;
    /** Image addresses; three or more give the three-picture row. */
    private String[] imgs;
    /** Category number; rows of category 0 with a sign get a "categoryname-horoscopename" tag in the list. */
    private Integer category;
    private String categoryname;
    /** Sign number 0-11, or 100 for no sign. */
    private Integer horoscope;
    private String horoscopename;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String[] getImgs() {
        return imgs;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public Integer getHoroscope() {
        return horoscope;
    }

    public String getHoroscopename() {
        return horoscopename;
    }
}
