/*
 * One quote's text, read directly by QuoteAdapter when binding a page.
 */
package com.ralletix.decidecat.today;

public class QuoteBean {
    public String content;


    public QuoteBean() {

    }

    public QuoteBean(String content) {
        this.content = content;


    }
}
