/*
 * Plain holder for one module entry: a code, an image, a name, a sort number, a target link and a
 * width ratio, all kept as Strings. Setters store values as given and getters return them with no
 * parsing or checks. Callers must convert sortNumber and widthRatio to numbers themselves, and any
 * field may be null.
 */
package com.norriro.play.bean;

public class ModulesBean {
    private String moduleCode;
    private String moduleImg;
    private String moduleName;
    private String sortNumber;
    private String targetLink;
    private String widthRatio;

    public String getWidthRatio() {
        return widthRatio;
    }

    public void setWidthRatio(String widthRatio) {
        this.widthRatio = widthRatio;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleImg() {
        return moduleImg;
    }

    public String getModuleName() {
        return moduleName;
    }

    public String getSortNumber() {
        return sortNumber;
    }

    public String getTargetLink() {
        return targetLink;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleImg(String moduleImg) {
        this.moduleImg = moduleImg;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setSortNumber(String sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setTargetLink(String targetLink) {
        this.targetLink = targetLink;
    }


}
