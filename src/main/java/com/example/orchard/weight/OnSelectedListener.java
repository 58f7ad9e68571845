package com.example.orchard.weight;

/**
 * 规格选择: title 规格名, smallTitle 选中的值, index 值的位置
 */
public interface OnSelectedListener {
    void onSelected(String title, String smallTitle, int index);
}
