/* Stand-in for the Cocos2d-x engine native library libcocos2dcpp.so: empty, so that GameMain can load it. */
