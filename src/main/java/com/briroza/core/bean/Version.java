/*
 * Holds update info: only the new version's download location.
 */
package com.briroza.core.bean;

/**
 * 版本更新信息
 */
public class Version {

    public String src;//新版本下载地址

    public String getSrc() {
        return src;
    }
}
