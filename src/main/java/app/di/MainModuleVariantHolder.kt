package app.di

import app.util.TreeNode

object MainModuleVariantHolder {
    /**
     * Same provider as MainModuleHolder, constructed with 1 instead of 0.
     */
    val instance: Lazy<TreeNode> = lazy(MainModuleProvider(1))
}
