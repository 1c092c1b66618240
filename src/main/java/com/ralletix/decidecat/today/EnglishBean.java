/*
 * One English sentence and its Chinese translation, read directly by EnglishAdapter when binding.
 */
package com.ralletix.decidecat.today;

public class EnglishBean {
    public String english;
    public String chinese;


    public EnglishBean() {

    }

    public EnglishBean(String english, String chinese) {
        this.english = english;
        this.chinese = chinese;


    }
}
