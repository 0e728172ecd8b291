package com.soltetec.basemeta.banner.data.vaster
