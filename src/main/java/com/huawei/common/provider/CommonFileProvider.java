/*
 * Adds nothing to FileProvider; all of its behaviour, including how Uris map to files, is
 * inherited.
 */
package com.huawei.common.provider;

import androidx.core.content.FileProvider;

public class CommonFileProvider extends FileProvider {
}
