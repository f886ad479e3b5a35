/*
 * Holds one certificate record as a plain object with lowercase field names. Both times are kept
 * as Strings, so no parsing or formatting happens here and callers get back exactly the text that
 * was set. Unlike ActivationCodeBean, it is not Serializable.
 */
package com.example.myapplication.bean;

public class AppCertificate {
    /**
     * Stored as text in whatever format it was set with, so comparing two of these values as dates
     * requires parsing them first.
     */
    private String certificateextime;
    private String certificatename;
    /**
     * Int fields default to 0 until their setters run, and none of the setters rejects any value.
     */
    private int certificatestutas;
    private int certificatetype;
    private String certinumber;
    private String createtime;
    private int id;
    private int ishave;
    private int userid;

    public String getCertificateextime() {
        return certificateextime;
    }

    public String getCertificatename() {
        return certificatename;
    }

    public int getCertificatestutas() {
        return certificatestutas;
    }

    public int getCertificatetype() {
        return certificatetype;
    }

    public String getCertinumber() {
        return certinumber;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public int getIshave() {
        return ishave;
    }

    public int getUserid() {
        return userid;
    }

    public void setCertificateextime(String certificateextime) {
        this.certificateextime = certificateextime;
    }

    public void setCertificatename(String certificatename) {
        this.certificatename = certificatename;
    }

    public void setCertificatestutas(int certificatestutas) {
        this.certificatestutas = certificatestutas;
    }

    public void setCertificatetype(int certificatetype) {
        this.certificatetype = certificatetype;
    }

    public void setCertinumber(String certinumber) {
        this.certinumber = certinumber;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
