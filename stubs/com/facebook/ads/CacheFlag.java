// Stand-in for the Audience Network SDK, which cannot serve ads here (see README).
package com.facebook.ads;

public enum CacheFlag {
	VIDEO
}
