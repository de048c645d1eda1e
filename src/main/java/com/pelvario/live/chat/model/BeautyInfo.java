/*
 * Mutable value object for one set of beauty-adjustment parameters: a name, six float settings and
 * a filter Material from the generated VCProto classes. It only stores and returns what its
 * setters receive. No value is checked or range-limited, and the floats stay 0 until set.
 */
package com.pelvario.live.chat.model;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

/**
 * 美颜参数
 */
public class BeautyInfo {
    private String name;
    private float eye;
    private float chin;
    private float cheek;
    private float rosy;
    private float white;
    private float dermabrasion;

    /**
     * Optional filter material. It stays null until setFilterMaterial is called, and toString then
     * prints it as "null".
     */
    private VCProto.Material filterMaterial;

    public float getCheek() {
        return cheek;
    }

    public float getChin() {
        return chin;
    }

    public float getDermabrasion() {
        return dermabrasion;
    }

    public float getEye() {
        return eye;
    }

    public VCProto.Material getFilterMaterial() {
        return filterMaterial;
    }

    public String getName() {
        return name;
    }

    public float getRosy() {
        return rosy;
    }

    public float getWhite() {
        return white;
    }

    public void setCheek(float cheek) {
        this.cheek = cheek;
    }

    public void setChin(float chin) {
        this.chin = chin;
    }

    public void setDermabrasion(float dermabrasion) {
        this.dermabrasion = dermabrasion;
    }

    public void setEye(float eye) {
        this.eye = eye;
    }

    public void setFilterMaterial(VCProto.Material filterMaterial) {
        this.filterMaterial = filterMaterial;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRosy(float rosy) {
        this.rosy = rosy;
    }

    public void setWhite(float white) {
        this.white = white;
    }

    /**
     * Builds a debug string of all eight fields, with the name last and wrapped in single quotes,
     * e.g. BeautyInfo{eye=0.5, ..., name='soft'}.
     */
    @Override
    public String toString() {
        return "BeautyInfo{" +
                "eye=" + eye +
                ", chin=" + chin +
                ", cheek=" + cheek +
                ", rosy=" + rosy +
                ", white=" + white +
                ", dermabrasion=" + dermabrasion +
                ", filterMaterial=" + filterMaterial +
                ", name='" + name + '\'' +
                '}';
    }

}
