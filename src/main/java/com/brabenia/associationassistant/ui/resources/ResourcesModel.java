/*
 * Declares a model class with no fields or methods.
 */
package com.brabenia.associationassistant.ui.resources;

public class ResourcesModel {
}
