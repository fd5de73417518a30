/*
 * Implements the IM SDK's contact-cache update callback with an empty handler, so friend-cache
 * updates arrive and are ignored.
 */
package com.brabenia.associationassistant.base.im;

import com.alibaba.mobileim.contact.IYWContactCacheUpdateListener;

public class ContactCacheUpdateListenerImpl implements IYWContactCacheUpdateListener {

	public ContactCacheUpdateListenerImpl() {
		super();
	}

	@Override
	public void onFriendCacheUpdate(String userId, String appkey) {
	}

}
