/*
 * Declares a runtime-retained JSR-330 scope annotation for scoped dependency bindings.
 */
package com.lorvebex.nfl.injectors.scope

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
