package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (see PieEntry): the data set that a pie chart draws. */
public class PieData {
    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
