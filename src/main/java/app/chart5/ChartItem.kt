/*
 * List item that carries one chart extension for display in a list.
 */
package app.chart5

import app.selvovo.com.data.entity.chart.ChartExtension

class ChartItem(val item: ChartExtension) : ListItem() {

}
