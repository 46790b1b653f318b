// Stand-in for MVPArms' AppComponent under its obfuscated name com.jess.arms.a.a.a: the same
// component, so a value of this type goes wherever an AppComponent is wanted.
package com.jess.arms.a.a;

import com.jess.arms.di.component.AppComponent;

public interface a extends AppComponent {
}
