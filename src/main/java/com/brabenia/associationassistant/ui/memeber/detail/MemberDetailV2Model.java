package com.brabenia.associationassistant.ui.memeber.detail;

public class MemberDetailV2Model {

    public static class AssociationMemberBean {
    }
}
