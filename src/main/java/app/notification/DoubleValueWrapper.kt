/*
 * Passes a new LayoutHelper(1) up to AppComponents as its data.
 */
package app.notification

import render.LayoutHelper

class DoubleValueWrapper(value: Double) : AppComponents(LayoutHelper(1))
