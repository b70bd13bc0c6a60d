package app.di

import app.util.TreeNode

object MainModuleHolder {
    /**
     * Same provider as MainModuleVariantHolder, constructed with 0 instead of 1.
     */
    val instance: Lazy<TreeNode> = lazy(MainModuleProvider(0))
}
