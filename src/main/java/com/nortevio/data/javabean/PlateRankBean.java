/*
 * Holds one plate ranking row together with its top stock. The fields annotated with
 * @SerializedName take their values from those keys; plateCode, subScribed, topCode, Z, D, P,
 * amount, the flow values, plateLsPri and zhangsu have no key annotation and are filled under
 * their field names or through setters. Every numeric field starts at Double.NaN and both names
 * start at "--". These defaults survive Gson deserialization of a reply that lacks the key,
 * because the implicit no-arg constructor runs the initialisers. Test numbers with Double.isNaN
 * rather than comparing them to 0.
 */
package com.nortevio.data.javabean;

import com.google.gson.annotations.SerializedName;

public class PlateRankBean {

    @SerializedName(value = "PlateEi")
    private int plateEi;
    private String plateCode; // 板块代码
    @SerializedName(value = "PlateRate")
    private double plateRate = Double.NaN;
    @SerializedName(value = "TopEi")
    private int topEi;
    /**
     * Not annotated and false by default; it changes through setSubScribed or through a key that
     * matches its field name.
     */
    private boolean subScribed;
    @SerializedName(value = "TopRate")
    private double topRate = Double.NaN;
    @SerializedName(value = "TopLsPri")
    private double topLsPri = Double.NaN;
    @SerializedName(value = "PlateName")
    private String plateName = "--";
    @SerializedName(value = "TopSecurityName")
    private String topName = "--";
    private String topCode; // 龙头股代码
    private double Z = Double.NaN;
    private double D = Double.NaN;
    private double P = Double.NaN;
    private double amount = Double.NaN;


    /**
     * These are package-private, unlike the other fields, so classes in com.nortevio.data.javabean
     * can read them without the accessors.
     */
    double FlowMainIn = Double.NaN;
    double FlowMainOut = Double.NaN;
    double FlowMainNetIn = Double.NaN;


    private double plateLsPri = Double.NaN;
    private double zhangsu = Double.NaN;

    public int getPlateEi() {
        return plateEi;
    }

    public void setPlateEi(int plateEi) {
        this.plateEi = plateEi;
    }

    /**
     * No setter exists, so topEi is normally set only by deserialization from the TopEi key.
     */
    public int getTopEi() {
        return topEi;
    }

    public double getTopLsPri() {
        return topLsPri;
    }

    public void setTopLsPri(double topLsPri) {
        this.topLsPri = topLsPri;
    }

    /**
     * A float argument is widened to double, so 10.1f is stored as 10.100000381469727 rather than
     * 10.1. An int argument also resolves to this overload, since float is the more specific
     * widening target.
     */
    public void setTopLsPri(float topLsPri) {
        this.topLsPri = topLsPri;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getTopName() {
        return topName;
    }

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public boolean isSubScribed() {
        return subScribed;
    }

    public void setSubScribed(boolean subScribed) {
        this.subScribed = subScribed;
    }

    public double getZ() {
        return Z;
    }

    public void setZ(double z) {
        Z = z;
    }

    public double getD() {
        return D;
    }

    public void setD(double d) {
        D = d;
    }

    public double getP() {
        return P;
    }

    public void setP(double p) {
        P = p;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getFlowMainIn() {
        return FlowMainIn;
    }

    public void setFlowMainIn(double flowMainIn) {
        FlowMainIn = flowMainIn;
    }

    public double getFlowMainOut() {
        return FlowMainOut;
    }

    public void setFlowMainOut(double flowMainOut) {
        FlowMainOut = flowMainOut;
    }

    public double getFlowMainNetIn() {
        return FlowMainNetIn;
    }

    public void setFlowMainNetIn(double flowMainNetIn) {
        FlowMainNetIn = flowMainNetIn;
    }

    public double getPlateLsPri() {
        return plateLsPri;
    }

    public void setPlateLsPri(double plateLsPri) {
        this.plateLsPri = plateLsPri;
    }

    public double getZhangsu() {
        return zhangsu;
    }

    public void setZhangsu(double zhangsu) {
        this.zhangsu = zhangsu;
    }

    public double getPlateRate() {
        return plateRate;
    }

    public void setPlateRate(double plateRate) {
        this.plateRate = plateRate;
    }

    public double getTopRate() {
        return topRate;
    }

    public void setTopRate(double topRate) {
        this.topRate = topRate;
    }
}
