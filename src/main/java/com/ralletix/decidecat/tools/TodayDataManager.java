/*
 * Reads a JSON array from a named file through GetJsonDataUtil and picks entries from it. The
 * today methods use getTodayIndex directly as a list index. Each getRandom method puts that day's
 * entry first, then adds the entries chosen by getRandomList, wrapped in bean objects. Every call
 * parses the file again, since nothing is cached.
 */
package com.ralletix.decidecat.tools;

import android.content.Context;
import android.util.Log;

import com.ralletix.decidecat.today.EnglishBean;
import com.ralletix.decidecat.today.QuoteBean;
import com.ralletix.decidecat.today.TriviaBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TodayDataManager {

    /**
     * Day of year in the default time zone, from 1 on January 1 to 365 or 366. February 1 gives
     * 32, so the entry at index 0 is never today's.
     */
    static int getTodayIndex(){
        //获取当前日期
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        return day;
    }

    //读取json类型的数据
    public static List<JSONObject> getJson(Context context, String filename){
        //将json数据变成字符串
        String json = new GetJsonDataUtil().getJson(context,filename);
        // A non-object element or unparsable text ends in the catch, which returns null rather
        // than a partial list.
        try {
            //将json字符串转换成JSONArray
            JSONArray jsonArray = new JSONArray(json);
            List<JSONObject> jsonObjects =new ArrayList<JSONObject>();
            for (int i = 0; i< jsonArray.length(); i++) {
                jsonObjects.add(jsonArray.getJSONObject(i));
            }
            Log.d("list",String.valueOf(jsonObjects));
            return jsonObjects;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    //今日毒鸡汤
    public static String getTodayQuote(Context context){
        List<JSONObject> jsonList = getJson(context,"dujitang.json");
        // The day number is a raw index: on day 32 the 33rd entry is read. A file needs at least
        // 367 entries to cover December 31 of a leap year, and a shorter list throws here, outside
        // the try.
        JSONObject json = jsonList.get(getTodayIndex());
        try {
            // A missing content key gives an empty string, not an exception.
            return json.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    //今日地球英文
    public static String getTodayEnglish(Context context){
        List<JSONObject> jsonList = getJson(context,"english.json");
        JSONObject json = jsonList.get(getTodayIndex());
        try {
            return json.getString("english");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    //今日棒知识
    public static String getTodayTrivia(Context context){
        List<JSONObject> jsonList = getJson(context,"lengzhishi.json");
        JSONObject json = jsonList.get(getTodayIndex());
        try {
            return json.getString("content");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The result holds today's quote first, then the random picks, so today's text can appear
     * twice if getRandomList also draws it.
     */
    public static List getRandomQuote(Context context){
        List<JSONObject> jsonList = getJson(context,"dujitang.json");
        // With 50 or more entries this yields 50 distinct positions; with fewer, it returns the
        // whole list in file order.
        List<JSONObject> randomList = getRandomList(jsonList,50);
        List resultList = new ArrayList();
        try {
            JSONObject todayJson = jsonList.get(getTodayIndex());
            resultList.add(new QuoteBean(todayJson.getString("content")));
            for (int i = 0; i < randomList.size() ; i++){
                JSONObject json = randomList.get(i);
                QuoteBean quote = new QuoteBean(json.getString("content"));
                resultList.add(quote);
            }
            Log.d("resultList", String.valueOf(resultList));
            return resultList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing content key on any entry drops the partial list and yields null.
        return null;
    }

    /**
     * Same flow as getRandomQuote over lengzhishi.json, wrapping each content value in a
     * TriviaBean.
     */
    public static List getRandomTrivia(Context context){
        List<JSONObject> jsonList = getJson(context,"lengzhishi.json");
        List<JSONObject> randomList = getRandomList(jsonList,50);
        List resultList = new ArrayList();
        try {
            JSONObject todayJson = jsonList.get(getTodayIndex());
            resultList.add(new TriviaBean(todayJson.getString("content")));
            for (int i = 0; i < randomList.size() ; i++){
                JSONObject json = randomList.get(i);
                TriviaBean trivia = new TriviaBean(json.getString("content"));
                resultList.add(trivia);
            }
            Log.d("resultList", String.valueOf(resultList));
            return resultList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List getRandomEnglish(Context context){
        List<JSONObject> jsonList = getJson(context,"english.json");
        List<JSONObject> randomList = getRandomList(jsonList,50);
        List resultList = new ArrayList();
        try {
            JSONObject todayJson = jsonList.get(getTodayIndex());
            // Both the english and chinese keys are required here and in every drawn entry; one
            // missing key makes the method return null.
            resultList.add(new EnglishBean(todayJson.getString("english"),todayJson.getString("chinese")));
            for (int i = 0; i < randomList.size() ; i++){
                JSONObject json = randomList.get(i);
                EnglishBean english = new EnglishBean(json.getString("english"),json.getString("chinese"));
                resultList.add(english);
            }
            Log.d("english_resultList", String.valueOf(resultList));
            return resultList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks size distinct elements by rejection: a repeated index is discarded and the counter
     * stepped back, so exactly size unique positions are kept in draw order. A list shorter than
     * size comes back as the same object, unshuffled, while one of exactly size elements comes
     * back reordered.
     */
    public static List getRandomList(List list, int size) {
        if (list.size() < size){
            return list;
        }
        Random random = new Random();
        List<Integer> newList = new ArrayList<Integer>();
        List<Object> randomList = new ArrayList<Object>();
        for (int i = 0; i < size; i++) {
            //生成随机数
            int number = random.nextInt(list.size());
            //生成的数最大为List的大小-1
            if (!newList.contains(number)) {
                newList.add(number);    //放入数据
                randomList.add(list.get(number)); //根据随机数取出List集合中的值
            }else {
                // Stepping i back retries this slot. For 50 picks from 51 items, the last slot
                // finds a free index with a chance of 2 in 51, so retries grow as size nears
                // list.size().
                i--;
            }
        }
        return randomList;

    }
}
