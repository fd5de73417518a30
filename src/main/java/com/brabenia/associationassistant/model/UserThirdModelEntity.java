package com.brabenia.associationassistant.model;

public class UserThirdModelEntity {
}
