/*
 * One trivia item's text, read directly by TriviaAdapter when binding a page.
 */
package com.ralletix.decidecat.today;

public class TriviaBean {
    public String content;


    public TriviaBean() {

    }

    public TriviaBean(String content) {
        this.content = content;


    }
}
