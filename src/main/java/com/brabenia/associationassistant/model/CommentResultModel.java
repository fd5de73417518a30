/*
 * A page of CommentSingleBean items, with paging inherited from PageEntiy.
 */
package com.brabenia.associationassistant.model;

public class CommentResultModel extends PageEntiy<CommentSingleBean> {
}
