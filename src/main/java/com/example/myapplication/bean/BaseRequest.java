package com.example.myapplication.bean;

public class BaseRequest
{
    private String channel;
    private String ver;

    public String getChannel()
    {
        return channel;
    }

    // Always reports the fixed client version, whatever was set.
    public String getVer()
    {
        ver = "2.3.9";
        return ver;
    }

    public void setChannel(String channel)
    {
        this.channel = channel;
    }

    public void setVer(String ver)
    {
        this.ver = ver;
    }
}
