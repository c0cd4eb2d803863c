/*
 * A ChartAction carrying an ExtensionContainer as its item.
 */
package app.chart4

import chartoptions.ExtensionContainer

class ItemEvent(val item: ExtensionContainer) : ChartAction
