/*
 * Answers the engine's value queries, one string per constant, computed afresh on every call with
 * nothing cached here. AdCode, FirstReportTime and ProxyType read RoundTable's string store under
 * a key spelled like the constant. The others ask YCUtil, some passing RTGlobal's current activity
 * or context. The device values come from YCUtil.DeviceUtil. exec is abstract, so a new value
 * needs a new constant with its own body.
 */
package com.GF.framework.factory;

import com.garlatra.brivadex.util.YCUtil;

import sdk.roundtable.RoundTable;
import sdk.roundtable.base.RTGlobal;

/**
 * Each constant answers one value the engine reads (SDKProxyManager.GetSDKValue), named after its
 * getter without "get". Context-taking getters get the SDK's context or activity.
 */
public enum GetFactory {
    /**
     * Each of the first three constants uses its own name as the lookup key, so renaming a
     * constant does not rename its key; both must be changed together.
     */
    AdCode() {
        @Override
        public String exec() {
            return RoundTable.getString("AdCode");
        }
    },
    FirstReportTime() {
        @Override
        public String exec() {
            return RoundTable.getString("FirstReportTime");
        }
    },
    ProxyType() {
        @Override
        public String exec() {
            return RoundTable.getString("ProxyType");
        }
    },
    /**
     * Not the same as AdCode above: this one asks YCUtil and needs the current activity, while
     * AdCode reads the stored string.
     */
    ADCode() {
        @Override
        public String exec() {
            return YCUtil.getADCode(RTGlobal.INSTANCE.getActivity());
        }
    },
    CrcValue() {
        @Override
        public String exec() {
            return YCUtil.getCrcValue();
        }
    },
    BatteryLevel() {
        @Override
        public String exec() {
            return YCUtil.getBatteryLevel();
        }
    },
    IsCharging() {
        @Override
        public String exec() {
            // String.valueOf turns the getter's result into its text form, because exec must give
            // a String; TargetSdkVersion below does the same.
            return String.valueOf(YCUtil.getIsCharging());
        }
    },
    TargetSdkVersion() {
        @Override
        public String exec() {
            return String.valueOf(YCUtil.getTargetSdkVersion());
        }
    },
    GameVersionName() {
        @Override
        public String exec() {
            // Queries that take the context or activity rely on RTGlobal already holding them.
            // GameVersionName, SDTotalSize, SDAvailableSize, GameInfo and YCVersion use the
            // context; ADCode and ChannelCode use the activity.
            return YCUtil.getGameVersionName(RTGlobal.INSTANCE.getContext());
        }
    },
    VersionCode() {
        @Override
        public String exec() {
            return YCUtil.getVersionCode();
        }
    },
    SDTotalSize() {
        @Override
        public String exec() {
            return YCUtil.getSDTotalSize(RTGlobal.INSTANCE.getContext());
        }
    },
    SDAvailableSize() {
        @Override
        public String exec() {
            return YCUtil.getSDAvailableSize(RTGlobal.INSTANCE.getContext());
        }
    },
    ChannelVersion() {
        @Override
        public String exec() {
            return YCUtil.getChannelVersion();
        }
    },
    ProjectId() {
        @Override
        public String exec() {
            return YCUtil.getProjectId();
        }
    },
    ChannelCode() {
        @Override
        public String exec() {
            return YCUtil.getChannelCode(RTGlobal.INSTANCE.getActivity());
        }
    },
    GameInfo() {
        @Override
        public String exec() {
            return YCUtil.getGameInfo(RTGlobal.INSTANCE.getContext());
        }
    },
    YCVersion() {
        @Override
        public String exec() {
            return YCUtil.getYCVersion(RTGlobal.INSTANCE.getContext());
        }
    },
    BuglyId() {
        @Override
        public String exec() {
            return YCUtil.getBuglyId();
        }
    },
    RecRecordState() {
        @Override
        public String exec() {
            return YCUtil.getRecRecordState();
        }
    },
    RecLastVideoDuration() {
        @Override
        public String exec() {
            return YCUtil.getRecLastVideoDuration();
        }
    },
    RecLastVideoFileSize() {
        @Override
        public String exec() {
            return YCUtil.getRecLastVideoFileSize();
        }
    },
    DeviceImei() {
        @Override
        public String exec() {
            // From here on, the values come from YCUtil.DeviceUtil, and none of these getters
            // takes a context argument.
            return YCUtil.DeviceUtil.getDeviceImei();
        }
    },
    Mac() {
        @Override
        public String exec() {
            return YCUtil.DeviceUtil.getMac();
        }
    },
    Manufacturer() {
        @Override
        public String exec() {
            return YCUtil.DeviceUtil.getManufacturer();
        }
    },
    Model() {
        @Override
        public String exec() {
            return YCUtil.DeviceUtil.getModel();
        }
    },
    Version() {
        @Override
        public String exec() {
            return YCUtil.DeviceUtil.getVersion();
        }
    },
    OS() {
        @Override
        public String exec() {
            return YCUtil.DeviceUtil.getOS();
        }
    },
    Screen() {
        @Override
        public String exec() {
            return YCUtil.DeviceUtil.getScreen();
        }
    }
    ;

    /**
     * Every constant must override this. A constant without a body would not compile, so each
     * value query has exactly one implementation.
     */
    public abstract String exec();
}
