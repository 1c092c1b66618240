/*
 * Turns a score into the int that AppUtil.getResource returns for the matching star_0 to star_5
 * name, with no state kept between calls.
 */
package com.ralletix.decidecat.tools;

/**
 * 星级管理类
 */
public class StarImageManager {
    public static int getImageNameFromScore(int score){
        if (score == 0){
            return AppUtil.getResource("star_0");
        }else if (score == 1){
            return AppUtil.getResource("star_1");

        }else if (score == 2){
            return AppUtil.getResource("star_2");
        }else if (score == 3){
            return AppUtil.getResource("star_3");
        }else if (score == 4){
            return AppUtil.getResource("star_4");
        }else if (score == 5){
            return AppUtil.getResource("star_5");
        }else {
            // Scores outside 0 to 5, such as -1 or 8, also use star_5.
            return AppUtil.getResource("star_5");
        }
    }
}
