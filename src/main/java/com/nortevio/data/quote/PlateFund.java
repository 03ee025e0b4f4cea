/*
 * Mutable holder for one sector's fund-flow figures: name, exchange and instrument codes, several
 * inflow and outflow amounts, and a change value. Every field is private and reached only through
 * its getter and setter pair, with no derived values or checks, so any figure read back is exactly
 * the last one set, or 0 or null if it was never set.
 */
package com.nortevio.data.quote;

public class PlateFund {
    private String Name;
    private String ExchCode;
    private String InstCode;
    private double BigIn;
    private double UpDown;
    private double TotalIn;   //总流入资金
    private double MainIn;    //主力资金流入
    private double MainOut;   //主力资金流出

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getExchCode() {
        return ExchCode;
    }

    public void setExchCode(String ExchCode) {
        this.ExchCode = ExchCode;
    }

    public String getInstCode() {
        return InstCode;
    }

    public void setInstCode(String InstCode) {
        this.InstCode = InstCode;
    }

    public double getBigIn() {
        return BigIn;
    }

    public void setBigIn(double BigIn) {
        this.BigIn = BigIn;
    }

    public double getUpDown() {
        return UpDown;
    }

    public void setUpDown(double UpDown) {
        this.UpDown = UpDown;
    }

    public double getTotalIn() {
        return TotalIn;
    }

    public void setTotalIn(double TotalIn) {
        this.TotalIn = TotalIn;
    }

    public double getMainIn() {
        return MainIn;
    }

    /**
     * Unlike the other setters, the parameter name differs from the field, so the assignment needs
     * no this qualifier.
     */
    public void setMainIn(double mainIn) {
        MainIn = mainIn;
    }

    public double getMainOut() {
        return MainOut;
    }

    public void setMainOut(double mainOut) {
        MainOut = mainOut;
    }
}
