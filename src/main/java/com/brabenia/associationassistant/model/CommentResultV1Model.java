/*
 * An empty type: no fields, no methods, no supertype but Object.
 */
package com.brabenia.associationassistant.model;

public class CommentResultV1Model {
}
