// Stand-in for MVPArms' IView: the marker interface of the views that presenters talk to.
package com.jess.arms.mvp;

public interface IView {
}
