package com.bn.databaseBcd.migrate_04_to_06

data class PragmaRowResult
(
    val cid: String? = null,
    val name: String? = null
);
