// Stand-in for the Unity Ads SDK, which no registry here serves (see README).
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
