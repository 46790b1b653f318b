package com.dranemex.module.scanocr.util

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The owner's lifecycle scope, for Java callers (LifecycleScopeKt.getLifecycleScope). */
fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
