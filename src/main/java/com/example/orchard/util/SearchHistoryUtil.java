/*
 * Keeps a most-recent-first search history in the app's key-value store as one comma-joined string
 * under the key "search_history". saveSearchWord rewrites that string, and getSearchHistory splits
 * it back into a modifiable list, so both depend on the same format.
 */
package com.example.orchard.util;

import android.util.Log;

import com.example.orchard.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtil {

    /**
     * 保存搜索词汇到历史记录
     * @param word 搜索词汇
     */
    public static void saveSearchWord(String word) {
        String temp = MyApplication.kv.decodeString("search_history");
        if (temp != null) {
            // The split drops the trailing empty piece left by the trailing comma written below,
            // so "a,b," gives [a,b].
            String[] sums = temp.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(sums));
            if (list.size() > 0) {  // 集合内有数据
                for (int i = 0; i < list.size(); i++) {  // 遍历比较，有重复的就删除
                    if (word.equals(list.get(i))) {
                        list.remove(i);
                        break;
                    }
                }
                // Example: with "a,b," stored and the word "b", the list becomes [b,a] and is
                // saved as "b,a,".
                list.add(0,word);  // 添加数据到集合最前面
                // Only one entry is added per call, so removing the last entry drops the oldest
                // once the list passes ten.
                if (list.size() > 10) {  // 有的大于10个就删除最后一个
                    list.remove(list.size() - 1);
                }
                StringBuilder data = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {  // 以英文逗号拼接后编码保存
                    data.append(list.get(i)).append(",");
                }
                MyApplication.kv.encode("search_history", data.toString());
            }
            else {  // 集合内没有数据
                MyApplication.kv.encode("search_history", word);
            }
        }
        else {  // 保存的历史数据为 null
            MyApplication.kv.encode("search_history", word);
        }

        Log.e("search_history", "搜索历史记录:"+MyApplication.kv.decodeString("search_history"));
    }


    /**
     * 取出历史搜索记录
     * @return 返回搜索历史集合
     */
    public static List<String> getSearchHistory() {
        String temp = MyApplication.kv.decodeString("search_history");
        if (temp != null) {
            String[] sums = temp.split(",");
            List<String> list = new ArrayList<>(Arrays.asList(sums));  // 修改为了支持修改的集合
            if (list.size() == 1) {
                // An empty stored string splits into one empty element. It is cleared so callers
                // get an empty list instead of a blank entry.
                if (list.get(0).equals("")) {
                    list.clear();  // 列表内没有数据
                }
            }
            return list;
        }
        else {
            return new ArrayList<>();
        }
    }
}
