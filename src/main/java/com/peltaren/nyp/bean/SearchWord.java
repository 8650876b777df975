package com.peltaren.nyp.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Search-history entry whose equality and hash depend only on word. Collections therefore treat
 * entries with the same word as duplicates, whatever their name or type.
 */
public class SearchWord implements Serializable {
    public String name;
    public int type;
    public String word;

    /**
     * 搜索历史按搜索词判断是否重复
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SearchWord && TextUtils.equals(word, ((SearchWord) o).word);
    }

    @Override
    public int hashCode() {
        // A null word hashes to 0, which matches equals, since TextUtils.equals treats two nulls
        // as equal.
        return word == null ? 0 : word.hashCode();
    }
}
