/*
 * Three int flags plus a toString that prints all of them.
 */
package com.hk.seldeno.entity;

/**
 * @desc: 扫描二维码提示消息
 */
public class NoteInfo {
    public int is_wifi;
    public int is_stopcart;
    public int is_cash;

    /**
     * Each int is printed inside single quotes, for example NoteInfo{is_wifi='1', is_stopcart='0',
     * is_cash='0'}.
     */
    @Override
    public String toString() {
        return "NoteInfo{" +
                "is_wifi='" + is_wifi + '\'' +
                ", is_stopcart='" + is_stopcart + '\'' +
                ", is_cash='" + is_cash + '\'' +
                '}';
    }
}
