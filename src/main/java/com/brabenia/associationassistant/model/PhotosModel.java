package com.brabenia.associationassistant.model;

/**
 * 图片空间的一页
 */
public class PhotosModel extends PageEntiy<PhotoModel> {
}
