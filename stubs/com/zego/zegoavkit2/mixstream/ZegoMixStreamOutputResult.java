// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoavkit2.mixstream;

import java.util.ArrayList;
import java.util.List;

public class ZegoMixStreamOutputResult {

    public List<String> flvList = new ArrayList<>();
    public List<String> rtmpList = new ArrayList<>();
    public List<String> hlsList = new ArrayList<>();
}
