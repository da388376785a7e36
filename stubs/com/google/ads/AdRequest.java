// Stand-in for the old ad service's request: it carries nothing, since no ad is loaded.
package com.google.ads;

public class AdRequest {
}
