// Stand-in for MVPArms' AppManager: the callers only receive it by injection and call nothing on
// it, so it holds nothing.
package com.jess.arms.integration;

public class AppManager {
}
