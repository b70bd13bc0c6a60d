package app.di

import app.util.TreeNode

object StartModuleHolder {
    /**
     * Built once, on first read of value. The default lazy mode is synchronized.
     */
    val instance: Lazy<TreeNode> = lazy(StartModule())
}
