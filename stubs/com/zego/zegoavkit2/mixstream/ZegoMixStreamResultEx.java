// Stand-in for the Zego LiveRoom SDK, which no registry serves and which needs a device and Zego's servers.
package com.zego.zegoavkit2.mixstream;

import java.util.ArrayList;
import java.util.List;

public class ZegoMixStreamResultEx {

    public List<ZegoMixStreamOutputResult> outputList = new ArrayList<>();
}
