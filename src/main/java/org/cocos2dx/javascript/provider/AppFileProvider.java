package org.cocos2dx.javascript.provider;

import androidx.core.content.FileProvider;

/**
 * FileProvider
 */
public class AppFileProvider extends FileProvider {}
