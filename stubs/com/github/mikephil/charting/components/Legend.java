// Stand-in for MPAndroidChart's Legend: the data set labels with their colours, drawn below the content.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
