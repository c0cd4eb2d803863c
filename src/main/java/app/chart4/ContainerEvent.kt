/*
 * A ChartAction carrying the ExtensionContainer it concerns.
 */
package app.chart4

import chartoptions.ExtensionContainer

class ContainerEvent(val container: ExtensionContainer) : ChartAction
