/*
 * Each constant of the enum below stores one value when its exec is called. Most constants pass
 * the raw argument string straight into the game info held by RTGlobal.INSTANCE, replacing
 * whatever was stored before. Domain is the exception: it treats the argument as JSON text and
 * hands one field of it to the SDK's setDomain. ChannelCode's exec leaves everything unchanged.
 */
package com.GF.framework.factory;

import com.alibaba.fastjson.JSON;

import com.garlatra.brivadex.BRIVADEX;
import com.garlatra.brivadex.ycsdkinterface.IYCSDK;

import sdk.roundtable.base.RTGlobal;

public enum SetFactory {
    ChannelCode() {
        @Override
        public void exec(String json) {
        }
    },
    Domain() {
        @Override
        public void exec(String json) {
            // Unlike the other constants, the argument here must be JSON object text. fastjson's
            // parseObject throws on malformed text, so a bare domain string fails before setDomain
            // is ever called.
            String domain = JSON.parseObject(json).getString("");
            IYCSDK api = BRIVADEX.getInstance();
            api.setDomain(domain);
        }
    },
    RoleId() {
        @Override
        public void exec(String json) {
            // The argument is stored exactly as received, with no parsing. A value sent in
            // JSON-quoted form would therefore keep its quotes. The same holds for every
            // setter-style constant below.
            RTGlobal.INSTANCE.getGameInfo().setRoleID(json);
        }
    },
    RoleName() {
        @Override
        public void exec(String json) {
            RTGlobal.INSTANCE.getGameInfo().setRoleName(json);
        }
    },
    ServerName() {
        @Override
        public void exec(String json) {
            RTGlobal.INSTANCE.getGameInfo().setServerName(json);
        }
    },
    RoleLevel() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRoleLevel(json);
        }
    },
    RoleBalance() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRoleBalance(json);
        }
    },
    RoleVip() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRoleVip(json);
        }
    },
    RoleParty() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRoleParty(json);
        }
    },
    RolePartyId() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRolePartyId(json);
        }
    },
    ServerID() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setServerID(json);
        }
    },
    RoleCreateTime() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRoleCreateTime(json);
        }
    },
    RoleLevelChangeTime() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setRoleLevelChangeTime(json);
        }
    },
    CallbackInfo() {
        @Override
        public void exec(String json){
            RTGlobal.INSTANCE.getGameInfo().setCallBackInfo(json);
        }
    },
    RoleProfession() {
        @Override
        public void exec(String json) {
            RTGlobal.INSTANCE.getGameInfo().setRoleProfession(json);
        }
    },
    GamHost() {
        @Override
        public void exec(String json) {
            RTGlobal.INSTANCE.getGameInfo().setGamHost(json);
        }
    }
    ;

    /**
     * Every constant overrides this abstract method in its own body, so a new constant without an
     * exec body will not compile.
     */
    public abstract void exec(String json);
}
